#!/usr/bin/env python3
"""Settle pom.xml's build list: exclude first-commit files until `mvn compile` passes.
Usage (from the project root):  python3 build-list.py . [--try PREFIX ...]
  --try PREFIX...  first take every listed file under these path prefixes (relative to src/main/java)
                   OUT of the build list, so they are tried again.
Every iteration's compiler errors are appended to target/fixpoint-errors.txt (file: first errors).
A file is put back on the list with a reason: 'obfuscated library names' when it still
imports an obfuscated package, else its first compiler error."""
import re, subprocess, sys, os, shutil
repo = os.path.abspath(sys.argv[1])
tries = sys.argv[sys.argv.index('--try')+1:] if '--try' in sys.argv else []
pom = os.path.join(repo, 'pom.xml')
START, END = '<!-- BUILD-LIST-START -->', '<!-- BUILD-LIST-END -->'
NSTART, NEND = '<!-- ADDED-WAITING-START -->', '<!-- ADDED-WAITING-END -->'
FIRST = 'f85e8e8'
_first = {}
def first_commit_file(f):
    if f not in _first:
        _first[f] = subprocess.run(['git', 'cat-file', '-e', f'{FIRST}:src/main/java/{f}'], cwd=repo,
                                   stderr=subprocess.DEVNULL).returncode == 0
    return _first[f]
OBF = re.compile(r"^import\s+(?!i\.f\.a\.|e\.a\.a\.a|android|java|javax|kotlin|org|com|io|app|dagger|androidx|timber|okhttp3|retrofit2|billing|download|link|math|plus|schema|koma)[a-z]{1,2}\.[a-z0-9_]+", re.M)
def read_list():
    p = open(pom).read()
    block = p[p.index(START)+len(START):p.index(END)] + p[p.index(NSTART)+len(NSTART):p.index(NEND)]
    return dict(re.findall(r'<exclude name="([^"]+)"/>\s*<!--\s*(.*?)\s*-->', block))
def write_list(ex):
    ind = '                    '
    for s, e, pick in ((START, END, True), (NSTART, NEND, False)):
        p = open(pom).read()
        a = p.index(s)+len(s); b = p.index(e)
        lines = ''.join(f'\n{ind}<exclude name="{k}"/> <!-- {v} -->' for k, v in sorted(ex.items()) if first_commit_file(k) == pick)
        open(pom, 'w').write(p[:a] + lines + '\n' + ind + p[b:])
ex = read_list()
if tries:
    ex = {k: v for k, v in ex.items() if not any(k.startswith(t) for t in tries)}
os.makedirs(os.path.join(repo, 'target'), exist_ok=True)
log = open(os.path.join(repo, 'target', 'fixpoint-errors.txt'), 'w')
env = dict(os.environ, MAVEN_OPTS=os.environ.get('MAVEN_OPTS', '-Xmx2g'))
for it in range(60):
    write_list(ex)
    shutil.rmtree(os.path.join(repo, 'target', 'classes'), ignore_errors=True)  # no stale classes
    r = subprocess.run(['nice', 'mvn', '-o', '-B', 'compile'], cwd=repo, capture_output=True, text=True, env=env)
    out = r.stdout + r.stderr
    errs = {}
    lines = out.split('\n')
    for i, l in enumerate(lines):
        m = re.match(r'^\[ERROR\] /\S*?/target/app-src/([^\s:]+):(?:\[(\d+),(\d+)\])? ?(.*)$', l)
        if not m: continue
        msg = m.group(4).strip()
        if 'cannot find symbol' in msg and i + 1 < len(lines) and 'symbol' in lines[i+1]:
            msg += ' ' + lines[i+1].replace('[ERROR]', '').strip()
        errs.setdefault(m.group(1), []).append(f'[{m.group(2)},{m.group(3)}] {msg}')
    log.write(f'=== iteration {it}\n')
    for f, ms in sorted(errs.items()):
        log.write(f'{f}\n' + ''.join(f'    {x}\n' for x in ms[:12]))
    log.flush()
    print(f'iteration {it}: rc={r.returncode} files with errors={len(errs)} excluded={len(ex)}', flush=True)
    if r.returncode == 0:
        break
    if not errs:
        print(out[-6000:]); sys.exit(1)
    for f, ms in errs.items():
        src = open(os.path.join(repo, 'src/main/java', f), errors='replace').read() if os.path.exists(os.path.join(repo, 'src/main/java', f)) else ''
        if not src:
            print('error in a file outside the build list (stubs/ or new file?):', f, ms[:3]); sys.exit(1)
        if OBF.search(src):
            why = 'obfuscated library names'
        else:
            why = re.sub(r'\[\d+,\d+\] |\[None,None\] ', '', ms[0])
            why = re.sub(r'[^A-Za-z0-9 _.:,()\'/<>=-]', '', why.replace('--', '-').replace('symbol:', ''))
            why = re.sub(r'\s+', ' ', why)[:100]
        ex[f] = why
print('build list now holds', len(ex), 'files; errors per iteration in target/fixpoint-errors.txt')
