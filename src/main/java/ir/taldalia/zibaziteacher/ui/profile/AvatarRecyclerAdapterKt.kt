/*
 * Lets ListAdapter match avatars across lists by id and redraw a matched row only when == reports
 * that its data changed.
 */
package ir.taldalia.zibaziteacher.ui.profile

import androidx.recyclerview.widget.DiffUtil
import ir.taldalia.zibaziteacher.model.avatar.show.Avatar

object AvatarDiffCallback : DiffUtil.ItemCallback<Avatar>() {
    override fun areItemsTheSame(oldItem: Avatar, newItem: Avatar): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Avatar, newItem: Avatar): Boolean {
        return oldItem == newItem
    }

}
