package com.lsoft.lui.hosted.subs.custom.v2;

/**
 * The V2 twin of the v1 tag.
 */
public class TextareaPlaceholderTag extends com.lsoft.lui.hosted.subs.custom.v1.TextareaPlaceholderTag
{
}
