package ir.taldalia.zibaziteacher.ui.school
