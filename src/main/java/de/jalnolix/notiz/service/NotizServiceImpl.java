/*
 * Sits between callers and the shared file-backed DAO. Create and update first check that title
 * and content are non-empty. They then stamp a fresh random UUID and creation time, or a
 * last-change time, before handing the note to the DAO. Lookup, search and delete pass straight
 * through.
 */
package de.jalnolix.notiz.service;

import de.jalnolix.notiz.dao.NotizDao;
import de.jalnolix.notiz.dao.NotizDaoImpl;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NotizServiceImpl implements NotizService {

	private NotizDao notizDao;

	public NotizServiceImpl() {
		this.notizDao = NotizDaoImpl.getInstance();
	}

	@Override
	public Notiz neu(Notiz n) throws ValidierungsException {
		validiere(n);
		n.setId(UUID.randomUUID().toString());
		n.setErstelltAm(new Date());
		return notizDao.save(n);
	}

	private void validiere(Notiz n) throws ValidierungsException {
		Map<String, String> fehler = new HashMap<>();
		if (n.getTitel() == null || n.getTitel().isEmpty()) {
			fehler.put("titel", "Titel darf nicht leer sein!");
		}
		if (n.getInhalt() == null || n.getInhalt().isEmpty()) {
			fehler.put("inhalt", "Inhalt darf nicht leer sein!");
		}
		if (!fehler.isEmpty()) {
			// All failing fields are collected before throwing, so a note with both fields empty
			// yields two entries, keyed titel and inhalt.
			throw new ValidierungsException(fehler);
		}
	}

	@Override
	public Notiz hole(String id) {
		return notizDao.get(id);
	}

	@Override
	public List<Notiz> suche(String suchbegriff) {
		return notizDao.suche(suchbegriff);
	}

	@Override
	public String ping(String txt) {
		return txt.toUpperCase();
	}

	@Override
	public Notiz aktualisiere(Notiz n) throws ValidierungsException {
		validiere(n);
		n.setLetzteAenderungAm(new Date());
		return notizDao.update(n);
	}

	@Override
	public void loesche(Notiz n) {
		notizDao.delete(n);
	}

}
