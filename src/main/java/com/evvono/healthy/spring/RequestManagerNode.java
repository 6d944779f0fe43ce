package com.evvono.healthy.spring;

import com.bumptech.glide.manager.RequestManagerTreeNode;

/** A request manager's place among the managers of nested screens. */
public interface RequestManagerNode extends RequestManagerTreeNode {
}
