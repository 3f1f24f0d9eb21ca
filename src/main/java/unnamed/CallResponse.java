/*
 * Gson fills the private fields by name, and a missing key leaves its field null. isCalling() can
 * therefore return null, and getRoom() is null when no room is sent.
 */
package unnamed;

/**
 * The call server's answer: {"calling":true,"room":{"name":...}} or {"calling":false}.
 */
public class CallResponse {

    private Boolean calling;
    private Room room;

    public Boolean isCalling() {
        return calling;
    }

    public Room getRoom() {
        return room;
    }

    public static class Room {

        private String name;

        public String getName() {
            return name;
        }
    }
}
