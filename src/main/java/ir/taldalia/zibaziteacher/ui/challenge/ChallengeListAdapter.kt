/*
 * Shows uploaded challenges in a RecyclerView, with a Glide-loaded preview, a title and a status
 * label whose background colour depends on the accepted flag. submitList replaces all the rows at
 * once. Pressing a row's delete button passes that row's item to the callback given at
 * construction.
 */
package ir.taldalia.zibaziteacher.ui.challenge

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.ChallengeItemBinding
import ir.taldalia.zibaziteacher.model.chllenge.info.UploadedChallenges
import ir.taldalia.zibaziteacher.util.logger

class ChallengeListAdapter constructor(
    private var clickOnClass: (item: UploadedChallenges) -> Unit
) :
    RecyclerView.Adapter<ChallengeListAdapter.ChallengeViewHolder>() {

    /**
     * The adapter keeps its own copy of the items, so later changes to the caller's list do not
     * show until submitList is called again.
     */
    private val challengeList = mutableListOf<UploadedChallenges>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        // Inflated with no parent, so the RecyclerView does not apply the root view's layout
        // attributes.
        val binding = ChallengeItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ChallengeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return challengeList.size
    }

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        holder.bind(challengeList[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<UploadedChallenges>) {
        challengeList.clear()
        challengeList.addAll(list)
        // Redraws every row, because there is no diffing between the old and new lists.
        notifyDataSetChanged()
    }

    inner class ChallengeViewHolder(
        private val binding: ChallengeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(challenge: UploadedChallenges) {
            with(binding) {
                // The listener is set again on every bind, so a recycled holder reports the item
                // it currently shows.
                deleteItemButton.setOnClickListener {
                    clickOnClass(challenge)
                }
                // The placeholder stays visible until the image loads, or if it fails to load.
                Glide.with(itemView)
                    .load(challenge.url)
                    .placeholder(R.drawable.students_ranking_image)
                    .into(previewPictureImageView)
                nameView.text = challenge.title
                logger(
                    challenge.accepted,
                    "ijeflojedcfliedkjzslidekzsjediks"
                )
                // There are three states: null means pending (white), true means accepted (green)
                // and false means rejected (red).
                val (status, backgroundColor) = when (challenge.accepted) {
                    null -> "وضعیت: در انتظار تایید" to "#ffffff"
                    true -> "وضعیت: پذیرفته شده" to "#c0ffbc"
                    false -> "وضعیت: رد شده" to "#ffbcbc"
                }

                statusTextView.text = status
                parentView.color = Color.parseColor(backgroundColor)
            }

        }
    }
}
