package com.urbanairship.channel;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Urban Airship's AttributeEditor (not served by Maven Central): apply() stores the
 * attributes on the named user.
 */
public class AttributeEditor {
    private final NamedUser namedUser;
    private final Map<String, Object> changes = new LinkedHashMap<>();

    AttributeEditor(NamedUser namedUser) {
        this.namedUser = namedUser;
    }

    public AttributeEditor setAttribute(String key, String value) {
        changes.put(key, value);
        return this;
    }

    public AttributeEditor setAttribute(String key, Date value) {
        changes.put(key, value);
        return this;
    }

    public void apply() {
        // Stores on the named user only; the real apply uploads the changes.
        namedUser.applyAttributes(changes);
    }
}
