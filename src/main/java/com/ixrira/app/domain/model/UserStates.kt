/*
 * Lists the states an account's user_state can take; lowercasing a constant's name gives the
 * server's text.
 */
package com.ixrira.app.domain.model

/**
 * The account's user_state values.
 */
enum class UserStates {
    NEWIMPRESSION,
    NEWCUSTOMER,
    NEWUSER,
    PREVIEW,
    ACTIVE;

    /** The value as the server sends it, e.g. "newuser". */
    fun asString(): String = name.lowercase()
}
