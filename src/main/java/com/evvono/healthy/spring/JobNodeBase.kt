/*
 * An abstract CompletionNode subtype that ChildHandleNode extends.
 */
package com.evvono.healthy.spring

internal abstract class JobNodeBase : CompletionNode()
