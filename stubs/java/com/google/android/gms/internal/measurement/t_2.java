/*
 * Looks an op up by name among the entries in a, where the last match wins, and checks that its
 * group can run. It then unwraps every argument as a number and wraps the computed double back
 * into a number value; for example, LESS_THAN on 2 and 5 gives 1.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import scope.MeasurementScope;

/**
 * Stand-in for the measurement library's handler of one group of script ops (library internals):
 * 0 bitwise, 1 comparison, 2 control flow, 3 logical, 4 loops, 5 arithmetic, 6 none, 7 variables.
 * Only the groups that work on number values run here (0, 1, 3 and 5; a comparison or logical op
 * gives 1 for true and 0 for false); ops that need the script's variables or control flow are not
 * rebuilt.
 */
public final class t_2 {

    public final int id;
    public final ArrayList<w_2> a = new ArrayList<>();

    public t_2(int id) {
        this.id = id;
    }

    public o_2 a(String name, MeasurementScope scope, List<o_2> args) {
        w_2 op = null;
        for (w_2 entry : a) {
            if (String.valueOf(entry.r).equals(name)) {
                op = entry;
            }
        }
        if (op == null) {
            throw new IllegalArgumentException("Command not supported: " + name);
        }
        if (id != 0 && id != 1 && id != 3 && id != 5) {
            throw new UnsupportedOperationException("Command not rebuilt: " + op);
        }
        double[] n = new double[args.size()];
        for (int index = 0; index < n.length; index++) {
            if (!(args.get(index) instanceof h_2)) {
                throw new IllegalArgumentException(op + " takes number values");
            }
            n[index] = ((h_2) args.get(index)).r;
        }
        return new h_2(evaluate(op, n));
    }

    private static double evaluate(w_2 op, double[] n) {
        switch (op) {
            case ADD: {
                double sum = 0;
                for (double value : n) sum += value;
                return sum;
            }
            case SUBTRACT: return n[0] - n[1];
            case MULTIPLY: return n[0] * n[1];
            case DIVIDE: return n[0] / n[1];
            case MODULUS: return n[0] % n[1];
            case NEGATE: return -n[0];
            case PRE_INCREMENT: return n[0] + 1;
            case PRE_DECREMENT: return n[0] - 1;
            case POST_INCREMENT:
            case POST_DECREMENT: return n[0];
            case EQUALS:
            case IDENTITY_EQUALS: return truth(n[0] == n[1]);
            case NOT_EQUALS:
            case IDENTITY_NOT_EQUALS: return truth(n[0] != n[1]);
            case LESS_THAN: return truth(n[0] < n[1]);
            case LESS_THAN_EQUALS: return truth(n[0] <= n[1]);
            case GREATER_THAN: return truth(n[0] > n[1]);
            case GREATER_THAN_EQUALS: return truth(n[0] >= n[1]);
            case AND: {
                for (double value : n) if (value == 0 || Double.isNaN(value)) return 0;
                return 1;
            }
            case OR: {
                for (double value : n) if (value != 0 && !Double.isNaN(value)) return 1;
                return 0;
            }
            case NOT: return truth(n[0] == 0 || Double.isNaN(n[0]));
            case BITWISE_AND: return (int) n[0] & (int) n[1];
            case BITWISE_OR: return (int) n[0] | (int) n[1];
            case BITWISE_XOR: return (int) n[0] ^ (int) n[1];
            case BITWISE_NOT: return ~(int) n[0];
            case BITWISE_LEFT_SHIFT: return (int) n[0] << ((int) n[1] & 31);
            case BITWISE_RIGHT_SHIFT: return (int) n[0] >> ((int) n[1] & 31);
            case BITWISE_UNSIGNED_RIGHT_SHIFT: return ((int) n[0] >>> ((int) n[1] & 31)) & 0xffffffffL;
            default: throw new UnsupportedOperationException("Command not rebuilt: " + op);
        }
    }

    private static double truth(boolean value) {
        return value ? 1 : 0;
    }
}
