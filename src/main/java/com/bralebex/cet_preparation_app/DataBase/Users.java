/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.bralebex.cet_preparation_app.DataBase;

public class Users {
}
