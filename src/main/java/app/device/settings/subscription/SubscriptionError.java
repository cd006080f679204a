/*
 * Two subscription failure cases: a duplicate subscription and a failed validation.
 */
package app.device.settings.subscription;

public enum SubscriptionError {
    Subscription_Duplicate, Subscription_Validation_Failure
}
