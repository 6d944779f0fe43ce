package com.evvono.healthy.spring

public interface ActiveState {
    public val isActive: Boolean
    public val handle: bS?
}
