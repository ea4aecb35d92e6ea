package com.lsoft.lui.hosted.model;

/**
 * The list-server options a new subscription to a list-server list starts with.
 */
public class ExposedHLLUserValuesForSubscriber extends ExposedUserValues
{
}
