package ir.taldalia.zibaziteacher.ui.education
