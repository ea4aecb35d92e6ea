/*
 * Enumerates the two states a mail job can be in: sent or deleted.
 */
package com.lsoft.lui.model.it019;

/**
 * The states of a mail job.
 */
public enum StateType
{
	SENT, DELETED
}
