/*
 * Note priority levels; NotizDaoImpl stores and parses them by constant name.
 */
package de.jalnolix.notiz.service;

public enum Prioritaet {

	WICHTIG,
	UNWICHTIG,
	GANZ_WICHTIG,
	WIEDERVORLAGE,
	NORMAL;

}
