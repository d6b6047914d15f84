/*
 * Storage contract for notes: save, update, delete, lookup by id and text search.
 */
package de.jalnolix.notiz.dao;

import de.jalnolix.notiz.service.Notiz;

import java.util.List;

public interface NotizDao {

	public Notiz save(Notiz n);

	public Notiz update(Notiz n);

	public void delete(Notiz n);

	public Notiz get(String id);

	public List<Notiz> suche(String suchbegriff);

}
