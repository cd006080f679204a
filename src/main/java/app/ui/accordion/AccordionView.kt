/*
 * A collapsible section view: it inflates a layout holding a title prompt and a content container,
 * and each tap on the prompt toggles the container between visible and gone while swapping the
 * prompt's end icon. Assigning data sets the title and appends one child per content item, picked
 * by its type: text cells for plain or HTML-converted strings, image cells for drawables looked up
 * by name. All child lookups go through findCachedView, which keeps findViewById results in a
 * lazily created map.
 */
package app.ui.accordion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.extensions.toHtml
import com.ixrira.app.R
import com.ixrira.app.domain.model.ContentType
import com.ixrira.app.domain.model.HistoryInfoContent

class AccordionView : FrameLayout {

	/**
	 * Flipped by each tap on the prompt; container visibility and the icon are both derived from
	 * it.
	 */
	private var expanded: Boolean = false
	private lateinit var inflater: LayoutInflater
	/**
	 * Every assignment rebinds, and bindContent only appends, so children from earlier assignments
	 * stay in the container.
	 */
	var data: Pair<String, List<HistoryInfoContent>>? = null
		set(value) {
			field = value
			bindContent()
		}

	constructor(context: Context) : super(context) {
		setupViews(context)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		setupViews(context)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
		context, attrs, defStyle
	) {
		setupViews(context)
	}

	/**
	 * The name is lowercased before lookup, e.g. "Lotus" resolves drawable "lotus"; getIdentifier
	 * returns 0 when no such resource exists.
	 */
	private fun getDrawableId(
		name: String
	): Int = context.resources.getIdentifier(name.lowercase(), "drawable", context.packageName)

	private fun setupViews(context: Context) {
		// The layout must be inflated into this view first, because findCachedView searches this
		// view's children.
		View.inflate(context, R.layout.view_accordion_content, this)
		inflater = LayoutInflater.from(context)

		(findCachedView(R.id.txtContentPrompt) as TextView).setOnClickListener {
			expanded = !expanded
			findCachedView(R.id.containerContent).visibility = if (expanded) View.VISIBLE else View.GONE
			(findCachedView(R.id.txtContentPrompt) as TextView).setCompoundDrawablesWithIntrinsicBounds(
				0, 0, if (expanded) R.drawable.ic_accordion_close else R.drawable.ic_accordion_open, 0
			)
		}
	}

	/**
	 * With null data the title becomes null and no children are added.
	 */
	private fun bindContent() {
		(findCachedView(R.id.txtContentPrompt) as TextView).text = data?.first

		data?.second?.forEach { content ->
			val contentView: View = when (content.type) {
				ContentType.STRING -> inflater.inflate(
					R.layout.cell_content_text,
					findCachedView(R.id.containerContent) as LinearLayout,
					false
				).also {
					(it as TextView).text = content.value
				}

				ContentType.XML_STRING -> inflater.inflate(
					R.layout.cell_content_text,
					findCachedView(R.id.containerContent) as LinearLayout,
					false
				).also {
					(it as TextView).text = content.value.toHtml()
				}

				ContentType.IMAGE -> inflater.inflate(
					R.layout.cell_content_image,
					findCachedView(R.id.containerContent) as LinearLayout,
					false
				).also {
					(it as ImageView).setImageResource(getDrawableId(content.value))
				}
			}
			(findCachedView(R.id.containerContent) as LinearLayout).addView(contentView)
		}
	}

	private var viewCache: HashMap<Int, View>? = null

	fun clearViewCache() {
		viewCache?.clear()
	}

	// Looks up a child view by id, remembering the result for later calls.
	fun findCachedView(viewId: Int): View {
		if (viewCache == null) viewCache = hashMapOf()

		// A cache hit skips findViewById; on a miss the found view is stored, and the non-null
		// assertion throws if the id is not among this view's descendants.
		return viewCache!!.get(viewId) ?: findViewById<View>(viewId)!!.also {
			viewCache!![viewId] = it
		}
	}
}
