/*
 * Keeps notes as plain text files, one per note, in a notizen folder under the user's home
 * directory, mirrored in an in-memory map keyed by note id. The single instance loads every file
 * in that folder when first requested. After that, get and suche read only the map, while save,
 * update and delete also write or remove the file. Each file holds title, creation time,
 * last-change time (empty if none), source and priority on one line each, followed by the content,
 * which may span several lines.
 */
package de.jalnolix.notiz.dao;

import de.jalnolix.notiz.service.Notiz;
import de.jalnolix.notiz.service.Prioritaet;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotizDaoImpl implements NotizDao {

	private static NotizDaoImpl instance;
	/**
	 * Ends with the separator, so a note id can be appended directly to form the file path.
	 */
	private static final String DIR_NAME = System.getProperty("user.home") + System.getProperty("file.separator") + "notizen" + System.getProperty("file.separator");
	private static final int ZEILE_TITEL = 0;
	private static final int ZEILE_ERZEUGT_AM = 1;
	private static final int ZEILE_LETZTE_AENDERUNG = 2;
	private static final int ZEILE_QUELLE = 3;
	private static final int ZEILE_PRIO = 4;
	private static final int ZEILE_INHALT_AB = 5;
	/**
	 * Keys are file names, which equal note ids, so lookups by id and file access use the same
	 * string.
	 */
	private Map<String, Notiz> store;

	private NotizDaoImpl() {
		lesen();
	}

	private void lesen() {
		store = new HashMap<>();
		File dir = new File(DIR_NAME);
		if (!dir.exists() && !dir.mkdirs()) {
			throw new RuntimeException("Kann Verzeichnis " + DIR_NAME + " nicht erstellen!");
		}
		String[] dateien = dir.list();
		for (String datei : dateien) {
			Notiz n = machNotiz(datei);
			store.put(datei, n);
		}
	}

	private void speichereNotiz(Notiz n) {
		StringBuffer txt = new StringBuffer();
		txt.append(n.getTitel() + "\n");
		txt.append(Datum.format(n.getErstelltAm()) + "\n");
		// An empty third line marks a note that was never changed; machNotiz reads it back as a
		// null date.
		String leAend = n.getLetzteAenderungAm() == null ? "" : Datum.format(n.getLetzteAenderungAm());
		txt.append(leAend + "\n");
		txt.append(n.getQuelle() + "\n");
		txt.append(n.getPrioritaet().toString() + "\n");
		txt.append(n.getInhalt());
		Datei d = new Datei(DIR_NAME + n.getId());
		d.schreibe(txt.toString());
		System.out.println(txt);
	}

	private Notiz machNotiz(String datei) {
		Datei d = new Datei(DIR_NAME + datei);
		String inhalt = d.lese();
		String[] teile = inhalt.split("\n", -1);
		// The limit -1 keeps trailing empty lines of the content; a valid file has at least the
		// five header parts.
		if (teile.length < ZEILE_INHALT_AB) {
			throw new RuntimeException("Ungültige Notiz: " + datei + " mit Inhalt: " + inhalt + "/" + teile.length);
		}
		Notiz n = new Notiz();
		// Der Dateiname ist die Id der Notiz
		n.setId(datei);
		n.setTitel(teile[ZEILE_TITEL]);
		String erstelltAm = teile[ZEILE_ERZEUGT_AM];
		try {
			n.setErstelltAm(Datum.parse(erstelltAm));
		} catch (ParseException e) {
			throw new RuntimeException("Ungültiges Datum: " + erstelltAm);
		}
		String letzteAenderung = teile[ZEILE_LETZTE_AENDERUNG];
		if (!letzteAenderung.isEmpty()) {
			try {
				n.setLetzteAenderungAm(Datum.parse(letzteAenderung));
			} catch (ParseException e) {
				throw new RuntimeException("Ungültiges Datum: " + letzteAenderung);
			}
		}
		// Priority is parsed by enum constant name, the same text toString writes; an unknown name
		// makes valueOf throw IllegalArgumentException.
		n.setPrioritaet(Prioritaet.valueOf(teile[ZEILE_PRIO]));
		n.setQuelle(teile[ZEILE_QUELLE]);
		StringBuffer inhaltBuff = new StringBuffer();
		// Rejoins the parts from index 5 on with newlines, so multi-line content comes back
		// unchanged; parts "a" and "" give "a\n".
		for (int i = ZEILE_INHALT_AB; i < teile.length; i++) {
			if (i != ZEILE_INHALT_AB) {
				inhaltBuff.append("\n");
			}
			inhaltBuff.append(teile[i]);
		}
		n.setInhalt(inhaltBuff.toString());
		return n;
	}

	@Override
	public Notiz save(Notiz n) {
		speichereNotiz(n);
		store.put(n.getId(), n);
		return n;
	}

	@Override
	public Notiz update(Notiz n) {
		speichereNotiz(n);
		return save(n);
	}

	@Override
	public void delete(Notiz n) {
		store.remove(n.getId());
		File f = new File(DIR_NAME + n.getId());
		if (f.exists()) {
			f.delete();
		}
	}

	@Override
	public Notiz get(String id) {
		return store.get(id);
	}

	@Override
	public List<Notiz> suche(String s) {
		List<Notiz> liste = new ArrayList<>();
		for (Map.Entry<String, Notiz> e : store.entrySet()) {
			// Case-sensitive substring match against Notiz.toString, that is title plus content;
			// source and priority are not searched.
			if (e.getValue().toString().contains(s)) {
				liste.add(e.getValue());
			}
		}
		return liste;
	}

	/**
	 * Creates the shared instance on first call, which reads the whole notes folder at that
	 * moment.
	 */
	public static NotizDaoImpl getInstance() {
		if (instance == null) {
			instance = new NotizDaoImpl();
		}
		return instance;
	}

}
