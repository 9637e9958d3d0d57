/*
 * Shows educational videos in a RecyclerView, binding each VideoInformation to a row with banner,
 * icon, title, duration and week labels. The whole list is replaced through submitList. A tap on
 * the row or on its play button goes to the callback given at construction.
 */
package ir.taldalia.zibaziteacher.ui.education

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.databinding.EducationalVideoItemBinding
import ir.taldalia.zibaziteacher.model.education.info.VideoInformation
import ir.taldalia.zibaziteacher.util.loadEducationalVideoBannerPicture

class EducationalVideoListAdapter(private var clickOnClass: (video: VideoInformation) -> Unit) :
    RecyclerView.Adapter<EducationalVideoListAdapter.VideoViewHolder>() {

    /**
     * submitList clears and refills this list with the caller's items, so later changes to the
     * caller's list do not reach the adapter.
     */
    private val classrooms: MutableList<VideoInformation> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = EducationalVideoItemBinding.inflate(LayoutInflater.from(parent.context))
        return VideoViewHolder(binding)
    }

    override fun getItemCount(): Int = classrooms.size

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(classrooms[position])
    }

    fun submitList(list: List<VideoInformation>) {
        classrooms.clear()
        classrooms.addAll(list)
        // A full refresh redraws every row without item animations.
        notifyDataSetChanged()
    }

    inner class VideoViewHolder(private val binding: EducationalVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled holder reports the video it
         * currently shows.
         */
        fun bind(video: VideoInformation) = with(binding) {
            parentView.setOnClickListener {
                clickOnClass.invoke(video)
            }
            playButton.setOnClickListener {
                clickOnClass.invoke(video)
            }

            // Both images are found from the video's slug plus a fixed file name.
            videoPictureImageView.loadEducationalVideoBannerPicture(video.slug, "list-image.jpg")
            iconImageView.loadEducationalVideoBannerPicture(video.slug, "icon.png")
            videoNameView.text = video.showTitle
            // The Persian suffix labels minutes, so a time of 5 shows "5 دقیقه".
            videoDurationTime.text = "${video.time} دقیقه"
            weekView.text = "هفته ی ${video.week}"
        }

    }
}
