package com.lsoft.lui.hosted.subs.custom.v2;

/**
 * The V2 twin of the v1 tag (its types are the v1 tag's Type).
 */
public class RepeatInstancePlaceholderTag extends com.lsoft.lui.hosted.subs.custom.v1.RepeatInstancePlaceholderTag
{
}
