/*
 * Collects tag additions and removals per group; apply() passes each touched group's removed and
 * added sets, empty if unused, to the named user.
 */
package com.urbanairship.channel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Urban Airship's TagGroupsEditor (not served by Maven Central): apply() stores the
 * tag changes on the named user.
 */
public class TagGroupsEditor {
    private final NamedUser namedUser;
    private final Map<String, Set<String>> removed = new LinkedHashMap<>();
    private final Map<String, Set<String>> added = new LinkedHashMap<>();

    TagGroupsEditor(NamedUser namedUser) {
        this.namedUser = namedUser;
    }

    public TagGroupsEditor addTags(String group, Set<String> tags) {
        tagsOf(added, group).addAll(tags);
        return this;
    }

    public TagGroupsEditor removeTags(String group, Set<String> tags) {
        tagsOf(removed, group).addAll(tags);
        return this;
    }

    public void apply() {
        Set<String> groups = new LinkedHashSet<>(removed.keySet());
        groups.addAll(added.keySet());
        for (String group : groups) {
            namedUser.applyTags(group, tagsOf(removed, group), tagsOf(added, group));
        }
    }

    private static Set<String> tagsOf(Map<String, Set<String>> map, String group) {
        Set<String> tags = map.get(group);
        if (tags == null) {
            tags = new LinkedHashSet<>();
            map.put(group, tags);
        }
        return tags;
    }
}
