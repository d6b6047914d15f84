/*
 * Note operations for callers: validated create and update, lookup, delete, text search, and a
 * ping echo.
 */
package de.jalnolix.notiz.service;

import java.util.List;

/**
 * Interface-Definitionen
 */
public interface NotizService {

	public Notiz neu(Notiz n) throws ValidierungsException;

	public Notiz aktualisiere(Notiz n) throws ValidierungsException;

	public Notiz hole(String id);

	public void loesche(Notiz n);

	public List<Notiz> suche(String s);

	public String ping(String ping);

}
