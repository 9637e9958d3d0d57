package ir.taldalia.zibaziteacher.ui.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.taldalia.zibaziteacher.databinding.GameDecriptionViewBinding
import ir.taldalia.zibaziteacher.model.game.GameDescription
import ir.taldalia.zibaziteacher.util.loadThumbnailGamePicture

class GameDescriptionAdapter(
    val onItemClicked: (gameDescription: GameDescription) -> Unit
) : RecyclerView.Adapter<GameDescriptionAdapter.GameDescriptionViewHolder>() {

    private val games = mutableListOf<GameDescription>()

    /**
     * A ViewHolder class is used to display a game with the relevant data
     */
    inner class GameDescriptionViewHolder(
        val binding: GameDecriptionViewBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(gameDescription: GameDescription, position: Int) {
            // Set an on click listener to the view item; consider the index in the click
            binding.root.setOnClickListener {
                // Invert the expanded value of the selected item
                games[position].expanded = !games[position].expanded
                // Show or hide the view accordingly
                binding.gameDescriptionConstraintLayout.visibility = if (games[position].expanded) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Rebinds this row, which reapplies visibility from the flag.
                notifyItemChanged(position)
            }
            // Bind the game properties to views (title, description, category and id for image)
            binding.gameNameTextView.text = gameDescription.title
            binding.gameCategoryTextView.text = gameDescription.category
            binding.gameDescriptionTextView.text = gameDescription.description

            // Set on every bind because recycled views keep the visibility of the item they showed
            // before.
            binding.gameDescriptionConstraintLayout.visibility = if (gameDescription.expanded) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.playButton.setOnClickListener {
                // Reads the list at click time, so it gets the entry now at the bound position.
                onItemClicked.invoke(games[position])
            }

            binding.gamePictureImageView.loadThumbnailGamePicture(fileName = gameDescription.id.toString())
        }
    }

    /**
     * Handle changes in the data list of the adapter
     *
     * @param list new list of data
     */
    fun submitList(list: List<GameDescription>) {
        games.clear()
        games += list
        // The whole list is replaced, so every row is redrawn and the expanded flags come from the
        // new items.
        notifyDataSetChanged()
    }
    /** Implemnt method "onCreateViewHolder" to create an instance of [GameDescriptionViewHolder] **/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameDescriptionViewHolder {
        val binding = GameDecriptionViewBinding.inflate(LayoutInflater.from(parent.context))
        return GameDescriptionViewHolder(binding)
    }

    /** Implemnt method "getItemCount" to return the number of items in the inner list **/
    override fun getItemCount(): Int = games.size

    /** Implemnt method "onBindViewHolder" to bind a viewHolder to specific game information **/
    override fun onBindViewHolder(holder: GameDescriptionViewHolder, position: Int) {
        holder.bind(games[position], position)
    }
}
