/*
 * Immutable value holding a month's display name and image address, both fixed at construction.
 */
package model;

/**
 * One month of the calendar: its name and the address of its image.
 */
public class MonthItem {
    public final String monthName;
    public final String imageUrl;

    public MonthItem(String monthName, String imageUrl) {
        this.monthName = monthName;
        this.imageUrl = imageUrl;
    }
}
