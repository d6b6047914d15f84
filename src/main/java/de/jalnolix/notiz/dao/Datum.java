/*
 * Converts between Date and text in the fixed pattern dd.MM.yyyy HH:mm, so seconds are dropped,
 * using one shared static formatter for both directions.
 */
package de.jalnolix.notiz.dao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * Hilfsklasse zum Formatiren von Datums
 *
 */
public class Datum {

	private static SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");

	public static Date parse(String datumAlsZeichenkette) throws ParseException {
		return sdf.parse(datumAlsZeichenkette);
	}

	public static String format(Date datum) {
		return sdf.format(datum);
	}

}
