/*
 * Shows the details of one meditation as a RecyclerView list of cells, with each kind of cell
 * built by its own holder and filled from the meditation passed in. getItemCount rebuilds the
 * ordered list of cell kinds from the screen source, the instructor, the meditation's options and
 * the connect flag. getItemViewType reads from that list, so the count must be taken before any
 * type is asked for. Duration, backdrop and mute settings are read through the supplied lambdas at
 * bind time and written back through the change callbacks, so the adapter keeps no copy of them.
 * The setters and updateData store new state and then trigger a rebind.
 */
package app.home.meditation.player

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.di.SessionManager
import app.favorites.MeditationPhase
import app.meditation.entity.BackdropHapticEntity
import app.meditation.entity.InstructorEntity
import app.meditation.entity.Meditation
import app.meditation.length.Duration
import app.meditation.player.Screen
import app.results.category.CellViewHolder
import app.toast.Callback
import app.ui.extensions.loadImageWithAuth
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.ixrira.app.R

/**
 * The meditation stays fixed for the adapter's life, while currentMeditation, vibrationItem,
 * instructor and the flags change through the setters. The three current lambdas are called on
 * each bind, so every rebind shows the caller's latest values.
 */
class MeditationDetailsAdapter(
    private val context: Context,
    private val appSession: SessionManager,
    private val itemClickListener: Callback<Int>,
    private val shareClickListener: ShareClickListener,
    private val meditation: Meditation,
    private val currentMeditationDuration: () -> Duration,
    private val currentBackdropEnabled: () -> Boolean,
    private val currentMuted: () -> Boolean,
    private val meditationDurationChanged: (Duration) -> Unit,
    private val backdropEnabledChanged: (Boolean) -> Unit,
    private val muteCheckChanged: (Boolean) -> Unit,
    private val descriptionHeightChanged: (Int) -> Unit,
    private val source: Screen,
    private var vibrationItem: BackdropHapticEntity?
) : RecyclerView.Adapter<CellViewHolder>() {

    /**
     * Several view-type codes are also the values handed to itemClickListener when the instructor,
     * audio or connect cells are tapped, so the public getters expose them to callers.
     */
    companion object {
        private val TYPE_INSTRUCTOR = 0
        private var TYPE_DESCRIPTION = 1
        private var TYPE_VIBRATION = 2
        private var TYPE_TECHNIQUES = 3
        private var TYPE_AUDIO = 4
        private var TYPE_FAVORITES = 5
        private var TYPE_CONNECT_CORE = 6

        val instructorViewType: Int
            get() = TYPE_INSTRUCTOR

        val descriptionViewType: Int
            get() = TYPE_DESCRIPTION

        val vibrationViewType: Int
            get() = TYPE_VIBRATION

        val techniquesViewType: Int
            get() = TYPE_TECHNIQUES

        val audioViewType: Int
            get() = TYPE_AUDIO

        val favoritesViewType: Int
            get() = TYPE_FAVORITES

        val connectCoreViewType: Int
            get() = TYPE_CONNECT_CORE
    }

    interface ShareClickListener {
        fun onShareClick(meditation: Meditation)
    }

    /**
     * Stays null until setInstructor supplies one, and while it is null the instructor cell is
     * left out of the list.
     */
    private var instructor: InstructorEntity? = null

    /**
     * When true, the description text is hidden the next time position 0 is bound.
     */
    private var descriptionCollapsed = false

    private var showConnectCore = false

    private var currentMeditation: Meditation? = null

    /**
     * Controls only whether the share progress indicator in the favorites cell is visible.
     */
    private var showShare = false

    /**
     * Rebuilt on every getItemCount call. The index is the adapter position and the value is a
     * view-type code.
     */
    private val itemTypes = ArrayList<Int>()

    /**
     * Turns a duration into a chip label. Seconds become whole minutes by integer division, raised
     * to at least 1: 150 seconds gives "2", and 30 seconds gives 0 and so "1". Any Duration
     * subtype not listed gets an empty label.
     */
    private fun getDurationLabel(duration: Duration): String {
        return when (duration) {
            is Duration.Unspecified -> {
                context.getString(R.string.meditation_player_infinity)
            }
            is Duration.Seconds -> {
                val minutes = duration.seconds / 60
                (if (minutes < 1) 1 else minutes).toString()
            }
            is Duration.Unlimited -> {
                context.getString(R.string.meditation_player_intro)
            }
            else -> ""
        }
    }

    /**
     * Each chip keeps its own Duration, so a click reports that value rather than the label text.
     * The checked state is set later by bindDurationChips.
     */
    private fun createDurationChip(context: Context, duration: Duration): Chip {
        val durationChip = DurationChip(duration, context)
        val chipDrawable = ChipDrawable.createFromAttributes(context, null, 0, R.style.AppTheme_Duration_Chip)
        durationChip.setChipDrawable(chipDrawable)
        val durationText = getDurationLabel(durationChip.meditationDuration)
        durationChip.text = durationText
        durationChip.isCheckable = true
        durationChip.setTextColor(context.getColorStateList(R.color.chip_text_color_selector))
        durationChip.setOnClickListener {
            meditationDurationChanged(durationChip.meditationDuration)
        }
        return durationChip
    }

    /**
     * Shows either one static minutes label or a row of selectable duration chips, depending on
     * how many reminder intervals the meditation has.
     */
    private fun bindDurationChips(
        meditation: Meditation,
        descriptionHolder: DescriptionHolder
    ) {
        val chipGroup = descriptionHolder.durationChips
        val reminderIntervals = meditation.reminderIntervals

        // An empty interval list also takes this branch, so such a meditation shows only the intro
        // and infinite chips, if it has them.
        if (reminderIntervals.size != 1) {
            descriptionHolder.durationLabel.visibility = View.INVISIBLE

            chipGroup.visibility = View.VISIBLE
            // Chips are rebuilt on every bind, so a recycled holder never keeps chips from an
            // earlier bind.
            chipGroup.removeAllViews()
            if (meditation.hasIntroOption) {
                chipGroup.addView(
                    createDurationChip(
                        context = context,
                        duration = Duration.Unlimited()
                    )
                )
            }
            // Intervals are in minutes. For intervals [5, 10] this adds chips of 300 and 600
            // seconds labelled "5" and "10", placed after the intro chip and before the infinite
            // chip.
            reminderIntervals.forEach {
                chipGroup.addView(
                    createDurationChip(
                        context = context,
                        duration = Duration.Seconds(it * 60)
                    )
                )
            }

            if (meditation.hasInfiniteOption) {
                chipGroup.addView(
                    createDurationChip(
                        context,
                        Duration.Unspecified()
                    )
                )
            }
            // Only the first chip equal to the current duration is checked and the loop stops
            // there. Chips after it keep the unchecked state they were created with.
            val currentDuration = currentMeditationDuration.invoke()
            for (i in 0 until chipGroup.childCount) {
                // The cast holds because every child was added by createDurationChip above.
                val chip = chipGroup.getChildAt(i) as DurationChip
                val isCurrent = chip.meditationDuration == currentDuration
                chip.isChecked = isCurrent
                if (isCurrent) {
                    break
                }
            }
        } else {
            chipGroup.visibility = View.GONE

            descriptionHolder.durationLabel.visibility = View.VISIBLE
            // With exactly one interval, the minutes shown come from durationMinutes, not from the
            // interval itself.
            descriptionHolder.durationLabel.text = context.getString(
                R.string.meditation_duration_in_minutes,
                meditation.durationMinutes
            )
        }
    }

    /**
     * Reads the favorite state from the session every time, so the cell reflects any toggle
     * recorded in accountSync.
     */
    private fun updateFavoriteButtons(holder: FavoritesHolder) {
        holder.apply {
            val inFavorites = appSession.accountSync.isFavorite(meditation)
            val textId = if (inFavorites) R.string.in_your_favorites else R.string.add_to_favorites
            favoritesTitle.text = context.getString(textId)
            favoriteCheck.isChecked = inFavorites
        }
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        when (holder) {
            is DescriptionHolder -> {
                holder.apply {
                    // A null description shows as empty text.
                    descriptionLabel.text = meditation.description ?: ""
                    descriptionLabel.visibility =
                        if (descriptionCollapsed) View.GONE else View.VISIBLE
                    // The toggle shows the current mute state.
                    muteToggle.isChecked = currentMuted()
                    // The mute switch is shown only for meditations that have an infinite option.
                    muteToggle.visibility =
                        if (meditation.hasInfiniteOption) View.VISIBLE else View.GONE
                    muteToggle.setOnCheckedChangeListener { _, isChecked ->
                        muteCheckChanged(isChecked)
                    }
                    bindDurationChips(
                        meditation,
                        holder
                    )
                    takenImage.visibility = if (meditation.isTaken) View.VISIBLE else View.GONE
                    takenLabel.visibility = if (meditation.isTaken) View.VISIBLE else View.GONE

                    val tags = meditation.meditationTags ?: listOf()
                    // Topic chips are never shown during onboarding. Otherwise they are rebuilt as
                    // white labels that cannot be clicked or checked.
                    if (source == Screen.Onboarding || tags.size <= 0) {
                        topicChips.visibility = View.GONE
                    } else {
                        topicChips.removeAllViews()
                        tags.forEach { topic ->
                            val topicChip = Chip(context)
                            val topicChipDrawable = ChipDrawable.createFromAttributes(
                                topicChip.context,
                                null,
                                0,
                                R.style.AppTheme_Topic_Chip
                            )
                            topicChip.setChipDrawable(topicChipDrawable)
                            topicChip.text = topic
                            topicChip.setTextColor(Color.WHITE)
                            topicChip.isClickable = false
                            topicChip.isCheckable = false
                            topicChips.addView(topicChip)
                        }
                    }
                }
                // Measure the cell at full screen width to report its height
                val width = context.resources.displayMetrics.widthPixels
                // The height spec is unspecified, so the cell measures to its content. The result
                // goes to descriptionHeightChanged on every bind of this cell, including after the
                // text is collapsed.
                holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                descriptionHeightChanged.invoke(holder.itemView.measuredHeight)
            }
            is VibrationHolder -> {
                // A vibrationItem supplied through updateData takes precedence over the
                // meditation's own vibrationPattern.
                vibrationItem?.let {
                    holder.waveName.text = it.headline
                    it.imageLink?.also { url ->
                        holder.waveImage.visibility = View.VISIBLE
                        val requestManager = Glide.with(context)
                        val requestBuilder = loadImageWithAuth(requestManager, url)
                        requestBuilder.into(holder.waveImage)
                    }
                    // The image is made visible even when there is no imageLink, so it keeps
                    // whatever drawable it already held.
                    holder.waveImage.visibility = View.VISIBLE
                } ?: run {
                    // When neither source exists, the image is hidden but keeps its space, and the
                    // name text is left unchanged.
                    if (meditation.vibrationPattern == null)
                        holder.waveImage.visibility = View.INVISIBLE
                    meditation.vibrationPattern?.let {
                        holder.waveName.text = it.asString()
                        // The drawable is looked up by name in the app's own package, so
                        // imageFileName must match a drawable resource name.
                        holder.waveImage.setImageDrawable(
                            context.resources.getDrawable(
                                context.resources.getIdentifier(
                                    it.imageFileName(),
                                    "drawable",
                                    context
                                        .applicationInfo.packageName
                                ),
                                null
                            )
                        )
                        holder.waveImage.visibility = View.VISIBLE
                    }
                }
                // Only meditations with an infinite option show the change button. It reports 9999
                // to itemClickListener instead of a view-type code.
                if (meditation.hasInfiniteOption) {
                    holder.changeButton.visibility = View.VISIBLE
                    holder.changeButton.setOnClickListener {
                        itemClickListener.onResult(9999)
                    }
                } else {
                    holder.changeButton.visibility = View.GONE
                }
            }
            is TechniquesHolder -> {
                // Technique chips are rebuilt on each bind and are gray and non-interactive.
                holder.techniqueChips.removeAllViews()
                meditation.techniques.forEach { topic ->
                    val techniqueChip = Chip(context)
                    val techniquesChipDrawable = ChipDrawable.createFromAttributes(
                        techniqueChip.context,
                        null,
                        0,
                        R.style.AppTheme_Technique_Chip
                    )
                    techniqueChip.setChipDrawable(techniquesChipDrawable)
                    techniqueChip.text = topic
                    techniqueChip.setTextColor(techniqueChip.context.getColorStateList(R.color.coreGray))
                    techniqueChip.isClickable = false
                    techniqueChip.isCheckable = false
                    holder.techniqueChips.addView(techniqueChip)
                }
            }

            is AudioHolder -> {
                holder.guidedVoiceTypeLabel.text = meditation.voiceType

                // When hideBackdrop is set, the whole backdrop group is removed from the layout.
                holder.backdropGroup
                    .visibility =
                    if (meditation.hideBackdrop) View.GONE
                    else View.VISIBLE

                // Clearing the listener before setting isChecked stops the programmatic assignment
                // from calling backdropEnabledChanged. This includes a listener left behind by an
                // earlier bind of a recycled holder.
                holder.backdropSwitch.setOnCheckedChangeListener(null)
                holder.backdropSwitch.isChecked = currentBackdropEnabled.invoke()
                // A black label means the backdrop is on and gray means it is off. The listener
                // below keeps the color in step when the user toggles the switch.
                holder.backdropTypeLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (holder.backdropSwitch.isChecked) R.color.coreBlack else R.color.coreGray
                    )
                )
                holder.backdropSwitch.setOnCheckedChangeListener { _, isChecked ->
                    holder.backdropTypeLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (isChecked) R.color.coreBlack else R.color.coreGray
                        )
                    )
                    backdropEnabledChanged.invoke(isChecked)
                }
                // Shows "none" until updateData provides currentMeditation, whose audio title then
                // replaces it.
                holder.backdropTypeLabel.setText(R.string.none)
                currentMeditation?.let {
                    holder.backdropTypeLabel.text = it.audio.title
                }
                // Reports the audio view-type code, which lets the caller tell this tap apart from
                // instructor or connect taps.
                holder.backdropTypeLabel.setOnClickListener {
                    itemClickListener.onResult(getItemViewType(position))
                }
            }

            is InstructorHolder -> {
                // The thumbnail is preferred over the full photo. When no instructor is set, this
                // cell is not in the list.
                instructor?.apply {
                    val requestManager = Glide.with(context)
                    val url = thumbUrlValue ?: photoUrlValue
                    val requestBuilder = loadImageWithAuth(requestManager, url)
                    requestBuilder.into(holder.instructorImage)
                    holder.instructorName.text = fullNameValue
                    holder.instructorBio.text = bioValue
                }
                holder.itemView.setOnClickListener {
                    itemClickListener.onResult(getItemViewType(position))
                }
            }

            is FavoritesHolder -> {
                updateFavoriteButtons(holder)
                // Tapping either the check or the title toggles the same favorite with the
                // PreMeditation phase. Both then reread the state to redraw the title and the
                // check.
                holder.favoriteCheck.setOnClickListener {
                    appSession.accountSync.toggleFavorite(
                        meditation,
                        MeditationPhase.PreMeditation
                    )
                    updateFavoriteButtons(holder)
                }
                holder.favoritesTitle.setOnClickListener {
                    appSession.accountSync.toggleFavorite(
                        meditation,
                        MeditationPhase.PreMeditation
                    )
                    updateFavoriteButtons(holder)
                }
                holder.shareLabel.setText(R.string.share_meditation)
                holder.shareLabel.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_share,
                    0,
                    0,
                    0
                )
                holder.shareLabel.setOnClickListener {
                    shareClickListener.onShareClick(meditation)
                }
                holder.shareLabel.setOnClickListener {
                    shareClickListener.onShareClick(meditation)
                }
                // Visibility follows showShare.
                holder.shareProgress.visibility =
                    if (showShare) View.VISIBLE else View.GONE
            }

            is ConnectCoreHolder -> {
                // A tap reports the connect view-type code to itemClickListener.
                holder.connectButton.setOnClickListener {
                    itemClickListener.onResult(getItemViewType(position))
                }
            }
        }
    }

    /**
     * Each view-type code maps to one layout and one holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        return when (viewType) {
            TYPE_INSTRUCTOR -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_meditation_details_instructor, parent, false)
                InstructorHolder(
                    view
                )
            }
            TYPE_DESCRIPTION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_meditation_details_description, parent, false)
                DescriptionHolder(
                    view
                )
            }
            TYPE_VIBRATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_meditation_details_vibration_type, parent, false)
                VibrationHolder(
                    view
                )
            }
            TYPE_TECHNIQUES -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_meditation_details_techniques, parent, false)
                TechniquesHolder(
                    view
                )
            }
            TYPE_AUDIO -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_meditation_details_audio, parent, false)
                AudioHolder(
                    view
                )
            }
            TYPE_FAVORITES -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_meditation_details_favorites, parent, false)
                FavoritesHolder(
                    view
                )
            }
            else -> {
                // Any code other than the six listed above, including TYPE_CONNECT_CORE, gets the
                // connect cell.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_meditation_details_connect_core, parent, false)
                ConnectCoreHolder(
                    view
                )
            }
        }
    }

    /**
     * Replaces the audio source meditation, the haptic entity and the connect flag together, and
     * treats a null flag as false. notifyDataSetChanged makes RecyclerView recount, so
     * getItemCount rebuilds itemTypes.
     */
    fun updateData(
        currentMeditation: Meditation?,
        backdropHapticEntity: BackdropHapticEntity?,
        showConnectCore: Boolean? = false
    ) {
        this.currentMeditation = currentMeditation
        this.vibrationItem = backdropHapticEntity
        this.showConnectCore = showConnectCore ?: false
        notifyDataSetChanged()
    }

    /**
     * The description is always first, and during onboarding the list holds only the description
     * plus the optional connect cell. Example: not onboarding, instructor set, no techniques,
     * hasInfiniteOption true and showConnectCore false gives [1, 0, 2, 5], a count of 4.
     */
    override fun getItemCount(): Int {
        itemTypes.clear()
        itemTypes.add(TYPE_DESCRIPTION)
        if (source != Screen.Onboarding) {
            val hasInstructor = instructor != null
            val hasTechniques = meditation.techniques.isNotEmpty()
            // The audio cell appears only when the meditation has no infinite option.
            val hasAudio = !meditation.hasInfiniteOption
            if (hasInstructor) {
                itemTypes.add(TYPE_INSTRUCTOR)
            }
            itemTypes.add(TYPE_VIBRATION)
            if (hasTechniques) {
                itemTypes.add(TYPE_TECHNIQUES)
            }
            if (hasAudio) {
                itemTypes.add(TYPE_AUDIO)
            }
            itemTypes.add(TYPE_FAVORITES)
        }
        if (showConnectCore) {
            itemTypes.add(TYPE_CONNECT_CORE)
        }
        return itemTypes.size
    }

    /**
     * A null value is treated as false. A full refresh is needed because the number of rows may
     * change.
     */
    fun setShowConnectCore(showConnectCore: Boolean?) {
        this.showConnectCore = showConnectCore ?: false
        notifyDataSetChanged()
    }

    /**
     * Reads the list filled by the most recent getItemCount, so a position past its end throws.
     */
    override fun getItemViewType(position: Int): Int {
        return itemTypes[position]
    }

    /**
     * Triggers a full refresh because adding or removing the instructor shifts every later
     * position.
     */
    fun setInstructor(instructor: InstructorEntity?) {
        this.instructor = instructor
        notifyDataSetChanged()
    }

    fun setDescriptionCollapsed(descriptionCollapsed: Boolean) {
        this.descriptionCollapsed = descriptionCollapsed
        // The description is always at index 0 of itemTypes, so only that cell needs to be
        // rebound.
        notifyItemChanged(0)
    }

}
