/*
 * Holds one note's data: id, title, content, source, priority, and the creation and last-change
 * times. The three-argument constructor sets priority to NORMAL and leaves id and both dates
 * unset; the service fills those in before storing.
 */
package de.jalnolix.notiz.service;

import java.util.Date;

public class Notiz {

	private String id;
	private String titel;
	private String inhalt;
	private String quelle;
	private Prioritaet prioritaet;
	private Date erstelltAm;
	private Date letzteAenderungAm;

	public Notiz() {
	}

	public Notiz(String titel, String txt, String quelle) {
		this.titel = titel;
		this.inhalt = txt;
		this.quelle = quelle;
		this.prioritaet = Prioritaet.NORMAL;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitel() {
		return titel;
	}

	public void setTitel(String titel) {
		this.titel = titel;
	}

	public String getInhalt() {
		return inhalt;
	}

	public void setInhalt(String inhalt) {
		this.inhalt = inhalt;
	}

	public Date getErstelltAm() {
		return erstelltAm;
	}

	public void setErstelltAm(Date erstelltAm) {
		this.erstelltAm = erstelltAm;
	}

	public Date getLetzteAenderungAm() {
		return letzteAenderungAm;
	}

	public void setLetzteAenderungAm(Date letzteAenderungAm) {
		this.letzteAenderungAm = letzteAenderungAm;
	}

	/**
	 * Title and content are joined with no separator, and the DAO search matches against this
	 * string, so a term can span the end of the title and the start of the content.
	 */
	@Override
	public String toString() {
		return titel + inhalt;
	}

	public String getQuelle() {
		return quelle;
	}

	public void setQuelle(String quelle) {
		this.quelle = quelle;
	}

	public Prioritaet getPrioritaet() {
		return prioritaet;
	}

	public void setPrioritaet(Prioritaet prioritaet) {
		this.prioritaet = prioritaet;
	}

}
