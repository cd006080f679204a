package com.ixrira.app.infrastructure.bluetooth.core.haptic

/**
 * The transition of a haptic; HapticDeviceController sends its ordinal. The constants are not
 * known from the code: nothing names one.
 */
enum class HapticTransitionType
