/*
 * Checks that a note saved through the service can be read back completely by a newly built DAO
 * over the same folder. It also checks that a malformed file in that folder makes DAO construction
 * fail. Each fresh DAO is built by reflection on its declared no-argument constructor.
 */
package de.jalnolix.notiz.test;

import de.jalnolix.notiz.dao.NotizDao;
import de.jalnolix.notiz.dao.NotizDaoImpl;
import de.jalnolix.notiz.service.Notiz;
import de.jalnolix.notiz.service.NotizServiceImpl;
import de.jalnolix.notiz.service.Prioritaet;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Assert;
import org.junit.Test;

public class NotizDaoTester {

	/**
	 * Ein frisches DAO über demselben Ordner, wie es ein neuer Prozess beim Start anlegt.
	 */
	private static NotizDao neuesDao() throws Exception {
		Constructor<NotizDaoImpl> k = NotizDaoImpl.class.getDeclaredConstructor();
		// Without this, a non-public constructor would make newInstance throw
		// IllegalAccessException.
		k.setAccessible(true);
		return k.newInstance();
	}

	@Test
	public void testNotizWirdNeuEingelesen() throws Exception {
		Notiz n = new Notiz("Gedicht", "Zeile eins\nZeile zwei\n\nZeile vier\n", "Goethe");
		n.setPrioritaet(Prioritaet.WICHTIG);
		n = new NotizServiceImpl().neu(n);
		Notiz gelesen = neuesDao().get(n.getId());
		Assert.assertEquals(n.getId(), gelesen.getId());
		Assert.assertEquals("Gedicht", gelesen.getTitel());
		Assert.assertEquals("Zeile eins\nZeile zwei\n\nZeile vier\n", gelesen.getInhalt());
		Assert.assertEquals("Goethe", gelesen.getQuelle());
		Assert.assertEquals(Prioritaet.WICHTIG, gelesen.getPrioritaet());
		// Integer division by 60000 compares only whole minutes, so 125000 ms and 179999 ms both
		// give 2.
		Assert.assertEquals(n.getErstelltAm().getTime() / 60000, gelesen.getErstelltAm().getTime() / 60000);
		// A note that was never updated reads back with no change date.
		Assert.assertNull(gelesen.getLetzteAenderungAm());
	}

	@Test
	public void testUngueltigeDateiStopptStart() throws Exception {
		// This is the same folder the service writes note files to, so the DAO finds this two-line
		// file when it starts.
		File kaputt = new File(NotizServiceTester.DIR_NAME + "kaputt");
		kaputt.getParentFile().mkdirs();
		Files.write(kaputt.toPath(), "nur\nzwei Zeilen".getBytes(StandardCharsets.UTF_8));
		try {
			// Reflection wraps any exception thrown by the constructor in
			// InvocationTargetException, so the real RuntimeException is its cause.
			InvocationTargetException e = Assert.assertThrows(InvocationTargetException.class, NotizDaoTester::neuesDao);
			Assert.assertTrue(e.getCause() instanceof RuntimeException);
		} finally {
			// The file is removed in finally so that it cannot break DAO construction in later
			// tests.
			kaputt.delete();
		}
	}

}
