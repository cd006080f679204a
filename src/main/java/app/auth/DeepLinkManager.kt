/*
 * Keeps at most one pending deep link in local storage under "KEY_DEEP_LINK". The link is filled
 * either from Branch link data or from push notification extras, and consumeDeepLink hands it out
 * once. shareContent builds Branch short links whose canonical identifier is "type/id", which is
 * the format parseDeepLink reads back. Type names in both directions are enum names lowercased
 * with the default locale.
 */
package app.auth

import android.content.Context
import android.os.Bundle
import com.ixrira.app.R
import com.ixrira.app.domain.DeepLink
import app.meditation.entity.GroupEntity
import app.meditation.entity.Meditation
import app.meditation.entity.SubcategoryEntity
import app.storage.Store
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import java.util.Locale
import org.json.JSONObject

class DeepLinkManager(private val localStorage: Store) {

    /**
     * A Branch link that does not parse clears any pending link, so a stale one is not consumed
     * later.
     */
    fun handleBranchLink(linkJson: JSONObject) {
        val universalObject = BranchUniversalObject.createInstance(linkJson)
        val deepLink = parseDeepLink(universalObject)

        if (deepLink != null) {
            localStorage.put("KEY_DEEP_LINK", deepLink)
        } else {
            localStorage.remove("KEY_DEEP_LINK")
        }
    }

    fun handleFcmExtras(fcmExtras: Bundle) {
        val deepLinkType = fcmExtras.getString("deepLinkType")
        val deepLinkArg = fcmExtras.getString("deepLinkArg")

        // The comparison is exact against the lowercased enum name, so "meditation" matches
        // MEDITATION, while "Meditation" or a missing extra matches nothing.
        val type = DeepLink.Type.values().firstOrNull { it.name.lowercase(Locale.getDefault()) == deepLinkType }

        // Unlike the Branch path, invalid extras leave any existing pending link untouched; links
        // from push extras carry no custom metadata.
        if (type != null && !deepLinkArg.isNullOrEmpty()) {
            localStorage.put("KEY_DEEP_LINK", DeepLink(type, deepLinkArg, emptyMap()))
        }
    }

    fun consumeDeepLink(): DeepLink? {
        val deepLink = localStorage.get("KEY_DEEP_LINK", DeepLink::class.java)
        // The key is removed right after reading, so the same link is not handed out twice.
        localStorage.remove("KEY_DEEP_LINK")
        return deepLink
    }

    /**
     * Canonical identifiers have the form "type/id"; the id part is optional.
     */
    private fun parseDeepLink(branchObject: BranchUniversalObject): DeepLink? {
        val canonicalIdentifier = branchObject.canonicalIdentifier
        val segments = canonicalIdentifier.split("/")

        // "group/abc" splits into two segments and gives id "abc". "group" alone gives a null id.
        // "group/a/b" has three segments, so its id is also null while its type is still looked
        // up.
        val id = if (segments.size == 2) segments[1] else null
        val type = DeepLink.Type.values().firstOrNull { it.name.lowercase(Locale.getDefault()) == segments[0] }

        // The custom metadata passes through unchanged, for example KEY_NAME and KEY_PHOTO_URL,
        // which shareContent writes for groups.
        return type?.let { DeepLink(it, id, branchObject.contentMetadata.customMetadata) }
    }

    fun <T> shareContent(
        context: Context,
        o: T,
        listener: io.branch.referral.Branch.BranchLinkCreateListener
    ) {
        // Each branch evaluates to a configured BranchUniversalObject, and generateShortUrl is
        // then called on it. Unsupported types throw before any link is requested.
        when (o) {
            is Meditation -> {
                BranchUniversalObject()
                    .setCanonicalIdentifier("${DeepLink.Type.MEDITATION.name.lowercase(Locale.getDefault())}/${o.id}")
                    .setTitle(o.descriptionText)
                    .setContentDescription("Check this meditation out")
                    .setContentImageUrl(o.shareImageUrl)
            }
            is GroupEntity -> {
                val universalObject = BranchUniversalObject()
                    .setCanonicalIdentifier("${DeepLink.Type.GROUP.name.lowercase(Locale.getDefault())}/${o.publicIdValue}")
                    .setTitle(context.getString(R.string.join_group_title, o.nameValue))
                    .setContentDescription(context.getString(R.string.join_group_desc))
                    .setContentImageUrl(o.customPhotoUrlValue ?: o.colorSchemeValue.photoUrl)
                val metadata = ContentMetadata()
                metadata.addCustomMetadata("KEY_NAME", o.nameValue)
                // When the group has no custom photo, the colour scheme photo is used here, the
                // same fallback as the image URL above.
                metadata.addCustomMetadata("KEY_PHOTO_URL", o.customPhotoUrlValue ?: o.colorSchemeValue.photoUrl)
                universalObject.setContentMetadata(metadata)
            }
            is SubcategoryEntity -> {
                BranchUniversalObject()
                    .setCanonicalIdentifier("${DeepLink.Type.SUBCATEGORY.name.lowercase(Locale.getDefault())}/${o.id}")
                    .setTitle(o.name)
                    .setContentDescription("Check out this category")
                    .setContentImageUrl(o.imageUrl ?: "")
            }
            else -> throw IllegalArgumentException("deep links are not supported for this type of data")
        }.generateShortUrl(context, io.branch.referral.util.LinkProperties(), listener)

    }

}
