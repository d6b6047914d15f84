package de.jalnolix.notiz.service;

import java.util.Map;

/*
 * Enthält ein Map-Objekt mit den Validierungsfehlern:
 * Schlüssel: Feldname der inkorrekten Daten
 * Wert: i.d.R. Fehlertext
 */
public class ValidierungsException extends Exception {

	private Map<String, String> fehler;

	/**
	 * No message is passed, so getMessage returns null and the details are only in the map.
	 */
	public ValidierungsException(Map<String, String> fehler) {
		this.fehler = fehler;
	}

	public Map<String, String> getFehler() {
		return fehler;
	}

}
