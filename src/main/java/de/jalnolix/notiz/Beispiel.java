/*
 * Drives the note service as a caller would: it creates two notes, fetches one, searches, and
 * updates the first note. It then deletes the second note, pings, and finally provokes a
 * validation failure, printing each result to standard output.
 */
package de.jalnolix.notiz;

import de.jalnolix.notiz.service.Notiz;
import de.jalnolix.notiz.service.NotizService;
import de.jalnolix.notiz.service.NotizServiceImpl;
import de.jalnolix.notiz.service.ValidierungsException;

/**
 * Beispiel: nutzt die Bibliothek so, wie ein Aufrufer es tut.
 */
public class Beispiel {

	public static void main(String[] args) throws ValidierungsException {
		NotizService service = new NotizServiceImpl();
		Notiz einkauf = service.neu(new Notiz("Einkauf", "Brot, Käse, Äpfel", "Küche"));
		Notiz idee = service.neu(new Notiz("Idee", "Notizen nach Priorität sortieren", "Büro"));
		System.out.println("Neu: " + einkauf.getId() + " und " + idee.getId());
		System.out.println("Geholt: " + service.hole(einkauf.getId()));
		System.out.println("Suche nach 'Käse': " + service.suche("Käse"));
		// The change is made on the note that neu returned, and it is persisted only by the
		// aktualisiere call that follows.
		einkauf.setInhalt("Brot, Käse, Äpfel, Milch");
		System.out.println("Aktualisiert: " + service.aktualisiere(einkauf).getInhalt());
		service.loesche(idee);
		System.out.println("Nach dem Löschen: " + service.hole(idee.getId()));
		System.out.println("Ping: " + service.ping("hallo"));
		try {
			// An empty title makes neu throw, and the exception is caught so main still ends
			// normally.
			service.neu(new Notiz("", "ohne Titel", "Beispiel"));
		} catch (ValidierungsException e) {
			System.out.println("Validierungsfehler: " + e.getFehler());
		}
	}

}
