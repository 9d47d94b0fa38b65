/*
 * Mutable response-side reference holding Type, ID, ID_Context, DateTime and URL strings. It is a
 * separate class from the request Reference that ReferenceSerializer writes.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

public final class Reference {
    private String Type;
    private String ID;
    private String ID_Context;
    private String DateTime;
    private String URL;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public String getID() {
        return ID;
    }

    public void setID(String id) {
        this.ID = id;
    }

    public String getID_Context() {
        return ID_Context;
    }

    public void setID_Context(String ID_Context) {
        this.ID_Context = ID_Context;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        this.DateTime = dateTime;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
