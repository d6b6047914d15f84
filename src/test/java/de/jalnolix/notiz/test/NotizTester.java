package de.jalnolix.notiz.test;

import de.jalnolix.notiz.service.Notiz;
import de.jalnolix.notiz.service.NotizService;
import de.jalnolix.notiz.service.NotizServiceImpl;
import de.jalnolix.notiz.service.ValidierungsException;

import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class NotizTester {

	private NotizService service;

	@Before
	public void init() {
		// Uses the shared DAO, so the test reads and writes the notes folder under the test JVM's
		// user.home, which pom.xml sets below target/. Each run leaves a new note file there.
		this.service = new NotizServiceImpl();
	}

	@Test
	public void testNeueNotiz() {
		Notiz n = new Notiz("Mehrheit", "Die Mehrheit? Was ist die Mehrheit? Mehrheit ist der Unsinn, "
				+ "Verstand ist stets bei wen'gen nur gewesen. Der Staat muß untergehen, früh oder spät, "
				+ "wo Mehrheit siegt und Unverstand entscheidet.", "Friedrich Schiller");
		try {
			n = service.neu(n);
			Assert.assertNotNull(n.getId());
			Notiz n2 = service.hole(n.getId());
			Assert.assertNotNull(n2);
			// "Was" occurs in the content, and search matches title plus content.
			List<Notiz> erg = service.suche("Was");
			Assert.assertTrue(erg.size() > 0);
		} catch (ValidierungsException e) {
			Assert.fail(e.getMessage());
		}
	}
}
