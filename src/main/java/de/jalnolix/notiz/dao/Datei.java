/*
 * Holds one file path and reads or writes the whole content as UTF-8 text. Any IOException becomes
 * a RuntimeException that names the path and keeps the cause.
 */
package de.jalnolix.notiz.dao;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Eine Textdatei, als Ganzes in UTF-8 gelesen und geschrieben.
 */
public class Datei {

	private Path pfad;

	public Datei(String pfad) {
		this.pfad = Paths.get(pfad);
	}

	public String lese() {
		try {
			return new String(Files.readAllBytes(pfad), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException("Kann Datei " + pfad + " nicht lesen!", e);
		}
	}

	public void schreibe(String inhalt) {
		try {
			// With no open options, Files.write creates the file or truncates it, so the entire
			// old content is replaced.
			Files.write(pfad, inhalt.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException("Kann Datei " + pfad + " nicht schreiben!", e);
		}
	}

}
