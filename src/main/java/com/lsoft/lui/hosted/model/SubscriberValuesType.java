/*
 * Selects how much of a subscriber's stored data a subscriber-value lookup returns.
 */
package com.lsoft.lui.hosted.model;

/**
 * Which values ListContainer.getSubscriberValues returns: the address alone, or all profile values.
 */
public enum SubscriberValuesType
{
	USER_SINGLE, USER_ALL
}
