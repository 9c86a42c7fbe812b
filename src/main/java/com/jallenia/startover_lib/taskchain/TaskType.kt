package com.jallenia.startover_lib.taskchain

/** The steps of a screen's start-up chain, in the order they run. */
enum class TaskType {
    /**
     * nextTask finds steps by these values, so each value marks one step in a chain.
     */
    PRIVACY,
    CUSTOM_1,
    CUSTOM_2
}
