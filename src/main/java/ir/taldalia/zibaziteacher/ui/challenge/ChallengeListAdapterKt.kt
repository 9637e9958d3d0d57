package ir.taldalia.zibaziteacher.ui.challenge
