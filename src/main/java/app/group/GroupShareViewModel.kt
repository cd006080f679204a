/*
 * Loads a group by groupId, publishes it, and then asks the Branch SDK for a short share link,
 * which it publishes through shareLinkLive. If link creation fails, it posts a localized error
 * message instead. The link's canonical identifier is the lowercased deep-link type name, a slash
 * and the item's id. The title, description, image and metadata depend on which entity type
 * arrived. All results are delivered with postValue, so observers get them on the main thread.
 */
package app.group

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.di.ConsumableEvent
import app.onboarding.viewmodel.OnboardingViewModel
import app.auth.DeepLinkManager
import app.auth.GroupRepository
import app.meditation.entity.GroupEntity
import app.meditation.entity.Meditation
import app.meditation.entity.SubcategoryEntity
import app.ui.extensions.getAppString
import app.ui.extensions.observeOnce
import com.ixrira.app.R
import com.ixrira.app.domain.DeepLink
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import timber.log.Timber

/**
 * groupId chooses what is loaded; context is needed both to resolve string resources and to
 * generate the Branch link.
 */
class GroupShareViewModel(val groupId: String, private val context: Context,
                               private val groupService: GroupRepository,
                               private val deepLinkManager: DeepLinkManager
) : OnboardingViewModel() {

    /**
     * Stays unset when link generation fails, so observers then get only the error message.
     */
    private val shareLink = MutableLiveData<String>()
    private val groupData = MutableLiveData<GroupEntity>()


    val shareLinkLive: LiveData<String>
        get() = shareLink

    val groupDataLive: LiveData<GroupEntity>
        get() = groupData

    init {
        groupService.observeGroup(groupId).observeOnce(null, Observer { group ->
            groupData.postValue(group)
            // One listener is shared by all three branches. An error is logged and posts
            // errorMessage, which is inherited from OnboardingViewModel. Otherwise a non-null URL
            // is published, and if both are null nothing is posted.
            val branchResponse = Branch.BranchLinkCreateListener { url, error ->
                if (error != null) {
                    Timber.e("Branch SDK error while generating share group link: ${error.message}")
                    errorMessage.postValue(ConsumableEvent(getAppString(R.string.invite_group_link_error)))
                } else if (url != null) {
                    shareLink.postValue(url)
                }
            }

            // Meditations and subcategories can be shared through the same link builder
            when (val data: Any? = group) {
                is Meditation -> {
                    // Example: a meditation with id 42 gets the identifier "meditation/42".
                    BranchUniversalObject()
                            .setCanonicalIdentifier("${DeepLink.Type.MEDITATION.name.toLowerCase()}/${data.id}")
                            .setTitle(data.descriptionText)
                            .setContentDescription("Check this meditation out")
                            .setContentImageUrl(data.shareImageUrl)
                            .generateShortUrl(context, LinkProperties(), branchResponse)
                }
                is GroupEntity -> {
                    // Uses publicIdValue for the identifier. The image falls back from the custom
                    // photo to the colour scheme's photo, and the same fallback feeds
                    // KEY_PHOTO_URL below.
                    BranchUniversalObject()
                            .setCanonicalIdentifier("${DeepLink.Type.GROUP.name.toLowerCase()}/${data.publicIdValue}")
                            .setTitle(context.getString(R.string.join_group_title, data.nameValue))
                            .setContentDescription(context.getString(R.string.join_group_desc))
                            .setContentImageUrl(data.customPhotoUrlValue ?: data.colorSchemeValue.photoUrl)
                            .setContentMetadata(ContentMetadata().apply {
                                // These metadata keys carry the group's name and photo URL inside
                                // the link payload.
                                addCustomMetadata("KEY_NAME", data.nameValue)
                                addCustomMetadata("KEY_PHOTO_URL", data.customPhotoUrlValue ?: data.colorSchemeValue.photoUrl)
                            })
                            .generateShortUrl(context, LinkProperties(), branchResponse)
                }
                is SubcategoryEntity -> {
                    // When the image URL is null, an empty string is passed rather than null.
                    BranchUniversalObject()
                            .setCanonicalIdentifier("${DeepLink.Type.SUBCATEGORY.name.toLowerCase()}/${data.id}")
                            .setTitle(data.name)
                            .setContentDescription("Check out this category")
                            .setContentImageUrl(data.imageUrl ?: "")
                            .generateShortUrl(context, LinkProperties(), branchResponse)
                }
                else -> throw IllegalArgumentException("deep links are not supported for this type of data")
            }
        })
    }
}
