// Stand-in for the in-house library com.shared.platform.common (not served by Maven Central):
// the keep annotation that ConfirmDialogFragment carries.
package com.shared.platform.common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep2 {
}
