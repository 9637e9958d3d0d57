package ir.taldalia.zibaziteacher.ui.dashboard
