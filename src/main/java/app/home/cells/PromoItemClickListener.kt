/*
 * Opens PromoSubcategoryDetailsActivity for a tapped promo subcategory, passing its id and the
 * context taken from the bound cell.
 */
package app.home.cells

import com.ixrira.app.ui.views.meditations.activity.PromoSubcategoryDetailsActivity
import app.meditation.entity.SubcategoryEntity
import app.ui.adapter.ItemClickListener

class PromoItemClickListener(
    private val cell: MeditationSubcategoryCell<*>
): ItemClickListener<SubcategoryEntity> {

    override fun onItemClicked(item: SubcategoryEntity, payload: Map<String, Any?>) {
        PromoSubcategoryDetailsActivity.start(cell.v.context, item.id)
    }
}
