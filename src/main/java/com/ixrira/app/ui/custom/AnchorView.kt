/*
 * Stores the pairing step it shows and copies that step's name into the view's content
 * description.
 */
package com.ixrira.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.onboarding.pairing.PairingStep

/**
 * The Core device picture of the pairing and update screens; its mode is the pairing step shown.
 */
class AnchorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var mode: PairingStep = PairingStep.ON_CHARGER
        set(value) {
            field = value
            // The ON_CHARGER default never runs this setter, so the content description stays
            // unset until mode is first assigned.
            contentDescription = value.name
        }
}
