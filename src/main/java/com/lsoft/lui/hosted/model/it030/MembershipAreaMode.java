/*
 * Any mode but MULTIPLE makes ListContainer look up its single list.
 */
package com.lsoft.lui.hosted.model.it030;

/**
 * Whether a list container's member area offers several lists or exactly one.
 */
public enum MembershipAreaMode
{
	SINGLE, MULTIPLE
}
