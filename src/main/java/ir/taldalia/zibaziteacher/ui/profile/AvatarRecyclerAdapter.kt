/*
 * Lists avatars in a RecyclerView, styles the one whose id equals userAvatarId as selected, and
 * passes taps on any other avatar to clickHandler. ListAdapter diffs submitted lists through
 * AvatarDiffCallback. A change of selection goes through notifyUserAvatarChanged, which rebinds
 * only the old and new rows so that each bind re-reads userAvatarId.
 */
package ir.taldalia.zibaziteacher.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.ChooseAvatarViewBinding
import ir.taldalia.zibaziteacher.model.avatar.show.Avatar
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar

class AvatarRecyclerAdapter(
    var userAvatarId: Int,
    val clickHandler: (Avatar) -> Unit
) : ListAdapter<Avatar, AvatarRecyclerAdapter.ItemHolder>(AvatarDiffCallback) {
    /**
     * Read inside the click listeners at tap time, so turning it off blocks clicks on rows that
     * are already bound, without rebinding them.
     */
    var isClickable = true

    inner class ItemHolder(private val binding: ChooseAvatarViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(avatar: Avatar): ChooseAvatarViewBinding = with(binding) {
            avatarDescription.text = avatar.description
            avatarName.text = avatar.name
            avatarPicture.loadTeacherAvatar(avatar.id)

            chooseAvatarBtn.setOnClickListener {
                // Taps on the avatar that is already selected are ignored, so clickHandler only
                // sees a real change of choice.
                if (isClickable && avatar.id != userAvatarId) clickHandler(avatar)
            }
            avatarPicture.setOnClickListener {
                if (isClickable && avatar.id != userAvatarId) clickHandler(avatar)
            }

            // Color and label are set on every bind, in both branches, so a recycled holder never
            // keeps the selected look of the avatar it showed before.
            val backgroundColor = ContextCompat.getColor(
                binding.root.context,
                if (avatar.id == userAvatarId) R.color.select_avatar_button_selected_state_background
                else R.color.select_avatar_button_unselected_state_background
            )
            chooseAvatarBtn.color = backgroundColor
            chooseAvatarBtn.text = (
                if (avatar.id == userAvatarId)
                    "\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647"
                else "\u0627\u0646\u062a\u062e\u0627\u0628"
            )

            this
        }
    }

    fun notifyUserAvatarChanged(newAvatarId: Int) {
        // Both positions are looked up before userAvatarId is overwritten, because the first
        // lookup needs the old id. An old id that is not in the list gives -1 and that row is
        // skipped.
        val avatar1Pos = currentList.indexOfFirst { it.id == userAvatarId  }
        val avatar2Pos = currentList.indexOfFirst { it.id == newAvatarId }
        userAvatarId = newAvatarId
        notifyItemChanged(avatar2Pos)
        if (avatar1Pos != -1) notifyItemChanged(avatar1Pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            ChooseAvatarViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
