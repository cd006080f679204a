/*
 * Room entity for the user table, keyed by phone number, built either directly or from an account
 * DTO. The @Ignore flags are computed once, when an instance is constructed, from the constructor
 * values. Later writes to var fields such as userState, lastLogin or preferences do not refresh
 * them. Equality and hashing rest on userId alone, not on the primary key.
 */
package app.meditation.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ixrira.app.domain.model.SessionSummary
import com.ixrira.app.domain.model.Subscription
import com.ixrira.app.domain.model.UserStates
import com.ixrira.app.infrastructure.coreapi.account.AccountDto
import com.ixrira.app.infrastructure.coreapi.account.UserPreferences
import java.util.Date

@Entity(tableName = "user")
class UserProfile(

    @PrimaryKey
    var phoneNumber: String,

    val userId: String,

    var nickname: String?,

    var email: String?,

    var username: String?,

    val companyName: String?,

    val age: Int?,

    val points: Int?,

    val rank: Int?,

    val countryCode: String?,

    val timezone: String?,

    val locale: String?,

    var userState: String?,

    var language: String?,

    var referralCode: String?,

    var marketingOptIn: Boolean?,

    var preview: Boolean,

    val externalId: String?,

    val subscription: Subscription?,

    val createdAt: Date,

    val updatedAt: Date,

    var preferences: UserPreferences?,

    var lastLogin: Date?,

    var lastSeen: Date?,

    var sessionSummary: SessionSummary?,

    var firstName: String?,

    var lastName: String?,

    var emailVerified: Boolean? = false

) {


    // True when any of email, username or nickname is missing or blank.
    @Ignore
    val isProfileIncomplete: Boolean =
        email.isNullOrBlank() || username.isNullOrBlank() || nickname.isNullOrBlank()

    /**
     * Holds for either of two state strings; a null userState matches neither, so it gives false.
     */
    @Ignore
    val isNewCustomer: Boolean =
        userState == UserStates.NEWIMPRESSION.asString()
                || userState == UserStates.NEWCUSTOMER.asString()

    /**
     * Reads the timezone in preferences, not the timezone column; a null preferences object or an
     * empty string both count as missing.
     */
    @Ignore
    val hasNoTimezone: Boolean =
        preferences?.timezone.isNullOrEmpty()

    @Ignore
    val hasNoLocale: Boolean =
        preferences?.locale.isNullOrEmpty()

    /**
     * The status of the account's subscription (the user table's subscriptionStatus).
     */
    @Ignore
    val subscriptionStatus: String? =
        subscription?.statusDescription

    @Ignore
    val hasNoLastLogin: Boolean =
        lastLogin == null

    /**
     * Two profiles with the same userId are equal even if their phone numbers or other fields
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other is UserProfile) {
            return userId == other.userId
        }
        return false
    }

    override fun hashCode(): Int = userId.hashCode()


    /**
     * The calls to id, createdAt and updatedAt throw if the DTO leaves them null. When userData is
     * null, countryCode, timezone, referralCode and marketingOptIn all become null. A null preview
     * becomes false.
     */
    constructor(account: AccountDto) : this(
        account.phoneNumber,
        account.id!!,
        account.nickname,
        account.email,
        account.username,
        account.companyName,
        account.age,
        account.points,
        account.rank,
        account.userData?.countryCode,
        account.userData?.timezone,
        account.locale,
        account.userState,
        account.language,
        account.userData?.referralCode,
        account.userData?.marketingOptIn,
        account.preview ?: false,
        account.externalId,
        account.subscription?.let {
            Subscription(it)
        },
        account.createdAt!!,
        account.updatedAt!!,
        account.preferences,
        account.lastLogin,
        account.lastSeen,
        account.sessionSummary,
        account.firstName,
        account.lastName,
        account.emailVerified
    )

    /**
     * The && binds tighter than the ||. A NEWUSER state is onboarding whatever preview holds. A
     * PREVIEW state counts only while preview is false.
     */
    @Ignore
    val isOnboarding: Boolean =
        userState == UserStates.NEWUSER.asString()
                || userState == UserStates.PREVIEW.asString() && preview == false

}
