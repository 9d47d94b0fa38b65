package garnofen.core.data.dao;

import garnofen.core.db.Tag;

import java.util.List;

/**
 * Data Access Object (DAO) for {@link Tag} entities.
 */
public interface TagDao {

    /**
     * Returns every stored tag.
     */
    List<Tag> getAll();

    /**
     * Stores one tag.
     */
    void add(Tag tag);

    void deleteAll();
}
