/*
 * Final Flow subclass implementing Contract, holding one public Model field.
 */
package app.adapter;

import contract.Contract;

import model.Model;

import flow.Flow;

public final class Adapter extends Flow implements Contract {
    /**
     * Defaults to null until a caller assigns it.
     */
    public Model delegate;
}
