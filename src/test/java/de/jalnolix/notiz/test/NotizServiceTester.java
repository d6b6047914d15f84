/*
 * Exercises NotizServiceImpl against the real notes folder in the user's home directory, covering
 * update, delete, ping, validation and search. Several checks read the stored files directly, so
 * they depend on the on-disk line layout. A new service is created before each test, but files
 * written by earlier tests stay in the folder.
 */
package de.jalnolix.notiz.test;

import de.jalnolix.notiz.service.Notiz;
import de.jalnolix.notiz.service.NotizService;
import de.jalnolix.notiz.service.NotizServiceImpl;
import de.jalnolix.notiz.service.Prioritaet;
import de.jalnolix.notiz.service.ValidierungsException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class NotizServiceTester {

	/**
	 * The path ends with a separator, so a note's file is found at DIR_NAME plus its id.
	 */
	static final String DIR_NAME = System.getProperty("user.home") + File.separator + "notizen" + File.separator;

	private NotizService service;

	@Before
	public void init() {
		this.service = new NotizServiceImpl();
	}

	@Test
	public void testAktualisiere() throws Exception {
		Notiz n = service.neu(new Notiz("Termin", "Zahnarzt", "Kalender"));
		Date erstelltAm = n.getErstelltAm();
		n.setInhalt("Zahnarzt um 10 Uhr");
		n.setPrioritaet(Prioritaet.WICHTIG);
		service.aktualisiere(n);
		Notiz n2 = service.hole(n.getId());
		Assert.assertEquals("Zahnarzt um 10 Uhr", n2.getInhalt());
		Assert.assertEquals(Prioritaet.WICHTIG, n2.getPrioritaet());
		Assert.assertNotNull(n2.getLetzteAenderungAm());
		// Updating must keep the original creation date.
		Assert.assertEquals(erstelltAm, n2.getErstelltAm());
		// Index 2 must hold the change date, index 4 the priority name and index 5 the first
		// content line.
		List<String> zeilen = Files.readAllLines(new File(DIR_NAME + n.getId()).toPath(), StandardCharsets.UTF_8);
		Assert.assertFalse(zeilen.get(2).isEmpty());
		Assert.assertEquals("WICHTIG", zeilen.get(4));
		Assert.assertEquals("Zahnarzt um 10 Uhr", zeilen.get(5));
	}

	@Test
	public void testLoesche() throws Exception {
		Notiz n = service.neu(new Notiz("Altpapier", "Kartons bündeln", "Hof"));
		service.loesche(n);
		Assert.assertNull(service.hole(n.getId()));
		// This relies on Notiz equality to tell whether the deleted note is still among the
		// results.
		Assert.assertFalse(service.suche("Kartons bündeln").contains(n));
		Assert.assertFalse(new File(DIR_NAME + n.getId()).exists());
	}

	@Test
	public void testPing() {
		// Ping returns its input in upper case.
		Assert.assertEquals("HALLO WELT", service.ping("Hallo Welt"));
	}

	@Test
	public void testValidierung() {
		Notiz n = new Notiz("", "", "Leer");
		// The file count taken before and after proves that a rejected note writes nothing.
		int dateien = new File(DIR_NAME).list().length;
		try {
			service.neu(n);
			Assert.fail("ValidierungsException erwartet");
		} catch (ValidierungsException e) {
			// Both blank fields are reported together, keyed by field name, so validation does not
			// stop at the first error.
			Assert.assertEquals(Set.of("titel", "inhalt"), e.getFehler().keySet());
		}
		// A rejected note gets no id assigned.
		Assert.assertNull(n.getId());
		Assert.assertEquals(dateien, new File(DIR_NAME).list().length);
	}

	@Test
	public void testSucheTitelUndInhaltMitGrossKleinschreibungOhneQuelle() throws Exception {
		Notiz n = service.neu(new Notiz("Zebrastreifen", "Ampelphase", "Verkehrsamt"));
		Assert.assertTrue(service.suche("Zebrastreifen").contains(n));
		Assert.assertTrue(service.suche("Ampelphase").contains(n));
		// The lowercase query misses, so matching is case-sensitive, and the next line shows that
		// the source field is not searched.
		Assert.assertFalse(service.suche("zebrastreifen").contains(n));
		Assert.assertFalse(service.suche("Verkehrsamt").contains(n));
	}

}
