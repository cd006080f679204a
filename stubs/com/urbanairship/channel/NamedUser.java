package com.urbanairship.channel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Urban Airship's NamedUser (not served by Maven Central): keeps the id, attributes
 * and tag groups it is given.
 */
public class NamedUser {
    private String id;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private final Map<String, Set<String>> tagGroups = new LinkedHashMap<>();

    public synchronized void setId(String id) {
        this.id = id;
    }

    public synchronized String getId() {
        return id;
    }

    public AttributeEditor editAttributes() {
        return new AttributeEditor(this);
    }

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor(this);
    }

    /**
     * Like getTagGroups, this is not in the real NamedUser, which exposes no stored attributes or
     * tags; it returns a copy.
     */
    public synchronized Map<String, Object> getAttributes() {
        return new LinkedHashMap<>(attributes);
    }

    public synchronized Map<String, Set<String>> getTagGroups() {
        return new LinkedHashMap<>(tagGroups);
    }

    synchronized void applyAttributes(Map<String, Object> changes) {
        attributes.putAll(changes);
    }

    synchronized void applyTags(String group, Set<String> removed, Set<String> added) {
        Set<String> tags = tagGroups.get(group);
        if (tags == null) {
            tags = new LinkedHashSet<>();
            tagGroups.put(group, tags);
        }
        tags.removeAll(removed);
        tags.addAll(added);
    }
}
