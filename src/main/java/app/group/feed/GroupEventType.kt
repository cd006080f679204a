package app.group.feed

enum class GroupEventType {
    /**
     * A member left a group
     */
    MemberLeft,

    /**
     * A member joined a group
     */
    MemberJoined,

    /**
     * A new group was created
     */
    GroupCreated,

    /**
     * A group's name changed
     */
    GroupNameChanged,

    /**
     * A group's description/topic changed
     */
    GroupTopicChanged,

    /**
     * A member of a group completed a meditation
     */
    MemberCompletedMeditation,

    /**
     * A member of a group shared meditation results w/ the group
     */
    MemberSharedResults,

    /**
     * A member of a group shared a meditation w/ the group
     */
    MemberSharedMeditation;

    companion object {
        /**
         * Maps snake_case event kinds to event types. Matching is exact and case-sensitive. An
         * unrecognised kind returns null, not a fallback constant, so callers must handle null.
         */
        fun fromKind(kind: String): GroupEventType? {
            return when(kind) {
                "member_joined" -> MemberJoined
                "member_shared_results" -> MemberSharedResults
                "member_shared_meditation" -> MemberSharedMeditation
                "group_name_changed" -> GroupNameChanged
                "group_created" -> GroupCreated
                "group_topic_changed" -> GroupTopicChanged
                "member_left" -> MemberLeft
                "member_completed_meditation" -> MemberCompletedMeditation
                else -> null
            }
        }
    }
}
