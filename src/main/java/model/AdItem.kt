package model

/** One placement's settings in the synced ad configuration; [id] is the placement's value. */
data class AdItem(
    val id: Int,
    val idValue: String,
    val btnUi: Int,
    val playCount: Int,
    val clickCount: Int,
    val showLimit: Int,
)
