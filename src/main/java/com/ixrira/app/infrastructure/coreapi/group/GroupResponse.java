package com.ixrira.app.infrastructure.coreapi.group;

import com.squareup.moshi.JsonClass;


import org.jetbrains.annotations.Nullable;

@JsonClass(
        generateAdapter = false
)
public final class GroupResponse {
    @Nullable
    public final GroupDto group;

    public GroupResponse(@Nullable GroupDto group) {
        this.group = group;
    }

    @Nullable
    public final GroupDto getGroup() {
        return this.group;
    }
}
