package com.ixrira.app.infrastructure.coreapi.group;

import com.squareup.moshi.JsonClass;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0007\u0018\0B\u0011\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0001\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u001b\u0010\u0002\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0002\u0010\u0003\u001a\u0004\b\u0004\u0010\u0005\u00a8\u0006\b"},
        d2 = {"Lcom/ixrira/app/infrastructure/coreapi/group/GroupResponse;", "Lcom/ixrira/app/infrastructure/coreapi/group/GroupDto;", "group", "Lcom/ixrira/app/infrastructure/coreapi/group/GroupDto;", "getGroup", "()Lcom/ixrira/app/infrastructure/coreapi/group/GroupDto;", "<init>", "(Lcom/ixrira/app/infrastructure/coreapi/group/GroupDto;)V", "app_prodRelease"},
        mv = {1, 1, 15},
        pn = "",
        xi = 0,
        xs = ""
)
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
